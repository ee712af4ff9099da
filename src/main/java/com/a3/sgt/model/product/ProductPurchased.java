/*
 * Serializable purchase record holding a description, purchase date, episode key and type. All
 * four are kept as raw strings, with plain getters and setters and no parsing.
 */
package com.a3.sgt.model.product;

import java.io.Serializable;

public class ProductPurchased implements Serializable
{
    private static final long serialVersionUID = 7309860945612876034L;

    private String description;
    /**
     * The date is stored as a String, so no format is enforced and no date comparison happens
     * here.
     */
    private String dateBuy;
    private String episodePk;
    /**
     * The type is free text; no set of allowed values is checked.
     */
    private String type;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDateBuy() {
        return dateBuy;
    }

    public void setDateBuy(String dateBuy) {
        this.dateBuy = dateBuy;
    }

    public String getEpisodePk() {
        return episodePk;
    }

    public void setEpisodePk(String episodePk) {
        this.episodePk = episodePk;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
