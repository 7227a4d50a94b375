/*
 * Stand-in for material-dialogs' DialogAction. The real library is built for android.support.* and does
 * not load beside androidx, so this tree carries its own: the button a callback was fired for.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    NEGATIVE
}
