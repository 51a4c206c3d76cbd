package com.lxj.xpopup.d;

/** Stand-in for the popup library's input-confirm listener (com.lxj.xpopup): gets the text. */
public interface f {
    void a(String text);
}
