/*
 * Result subtype that adds a single User payload, exposed through a plain getter and setter.
 */
package com.a3.sgt.model.user;

import java.io.Serializable;

public class ResultUser extends Result implements Serializable
{
    private static final long serialVersionUID = 1713234501313353782L;

    /**
     * The fully qualified name refers to the same User class used unqualified in the accessors.
     */
    private com.a3.sgt.model.user.User resultObject;

    public User getResultObject()
    {
        return resultObject;
    }

    public void setResultObject(User resultObject)
    {
        this.resultObject = resultObject;
    }
}
