package com.viterbi.common.base;

/**
 * Stand-in for the app framework's presenter type (com.viterbi.common), the second type argument
 * of BaseActivity and BaseFragment. No screen calls a presenter member.
 */
public interface b_2 {
}
