package com.lxj.xpopup.d;

/** Stand-in for the popup library's confirm listener (com.lxj.xpopup). */
public interface c_2 {
    void a();
}
