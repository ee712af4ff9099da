/*
 * Serializable wrapper holding one YouboraResponseProperties value in the field q, with a plain
 * getter and setter.
 */
package com.a3.sgt.model.youbora;

import java.io.Serializable;

public class YouboraResponse implements Serializable
{
    private static final long serialVersionUID = -2908098593551350983L;

    /**
     * Null until setQ is called.
     */
    private YouboraResponseProperties q;

    public YouboraResponseProperties getQ()
    {
        return q;
    }

    public void setQ(YouboraResponseProperties q)
    {
        this.q = q;
    }
}
