package com.a3.sgt.ui.cmp;

/**
 * Which consent path a start screen entered first: none yet, the blocked (consent or pay) path,
 * or the optional one.
 */
public enum CmpStep {
    INITIAL,
    BLOCKED,
    OPTIONAL
}
