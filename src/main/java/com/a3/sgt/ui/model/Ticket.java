/*
 * Enumerates eleven fixed ticket values, with NONE as the last constant after OPEN.
 */
package com.a3.sgt.ui.model;

public enum Ticket {
    ORIGINAL, PREVIEW, EXCLUSIVE, NOVELTY, U7D, SPONSORED,PODCAST, VIDEOPODCAST, VERTICAL, OPEN, NONE
}
