package com.lxj.xpopup.d;

/** Stand-in for the popup library's list-pick listener (com.lxj.xpopup). */
public interface g {
    void a(int position, String text);
}
