// Stand-in for Wayz's WzException (location SDK not available).
package com.wayz.location;

public class WzException extends Exception {

    public WzException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
