/*
 * Holds a target string, a message string, an int force value and a nested Url object. Each has
 * its own setter and getter, with no checks or conversion.
 */
package com.selroza.ui.viewModel.AppVersionModel;

public class Data
{
    private String target;
    private String message;
    /**
     * A primitive, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int force;
    /**
     * Stays null until setUrl is called.
     */
    private Url url;

    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getTarget()
    {
        return target;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    public void setForce(int force)
    {
        this.force = force;
    }

    public int getForce()
    {
        return force;
    }

    public void setUrl(Url url)
    {
        this.url = url;
    }

    public Url getUrl()
    {
        return url;
    }
}
