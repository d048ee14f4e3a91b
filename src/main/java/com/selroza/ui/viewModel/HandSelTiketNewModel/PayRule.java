/*
 * Serializable holder for a rule title and content. It shares its simple name with the empty
 * PayRule in HandSelTiketModel, so the import decides which one a caller gets.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

import java.io.Serializable;

public class PayRule implements Serializable {

    private String ruleTitle;
    private String ruleContent;

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
