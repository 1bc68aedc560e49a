/*
 * Help pages that can be opened, each holding its server path.
 */
package com.appspot.swisscodemonkeys.pickup;

public enum InfoPage {
    CREDITS_INFO("/info/credits"),
    LOGIN_INFO("/info/login");

    public final String path;
    InfoPage(String path) {
        this.path = path;
    }
}
