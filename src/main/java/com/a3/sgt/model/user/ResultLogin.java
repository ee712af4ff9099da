/*
 * Login response holder combining a ResultUser with the account's purchased episodes, three
 * active-purchase counts, a session id and a product history list. Unlike ResultPurchase it is not
 * Serializable. It carries the session id and the ResultUser subtype rather than the Result base
 * type.
 */
package com.a3.sgt.model.user;

import com.a3.sgt.model.product.ProductHistory;

import java.util.List;

public class ResultLogin
{
    private ResultUser result;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it are visible
     * through later getPurchasedEpisodes calls.
     */
    private List<String> purchasedEpisodes;
    /**
     * These three counts default to 0 and are set independently. Nothing checks that they match
     * the sizes of purchasedEpisodes or productHistory.
     */
    private int activesPurchases;
    private int activesPurchasesOffline;
    private int activesPurchasesPremium;
    /**
     * The session id stays null until setSessionId is called; no value is generated here.
     */
    private String sessionId;
    private List<ProductHistory> productHistory;

    public ResultUser getResult()
    {
        return result;
    }

    public void setResult(ResultUser result)
    {
        this.result = result;
    }

    public List<String> getPurchasedEpisodes()
    {
        return purchasedEpisodes;
    }

    public void setPurchasedEpisodes(List<String> purchasedEpisodes)
    {
        this.purchasedEpisodes = purchasedEpisodes;
    }

    public int getActivesPurchases()
    {
        return activesPurchases;
    }

    public void setActivesPurchases(int activesPurchases)
    {
        this.activesPurchases = activesPurchases;
    }

    public int getActivesPurchasesOffline()
    {
        return activesPurchasesOffline;
    }

    public void setActivesPurchasesOffline(int activesPurchasesOffline)
    {
        this.activesPurchasesOffline = activesPurchasesOffline;
    }

    public int getActivesPurchasesPremium()
    {
        return activesPurchasesPremium;
    }

    public void setActivesPurchasesPremium(int activesPurchasesPremium)
    {
        this.activesPurchasesPremium = activesPurchasesPremium;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public List<ProductHistory> getProductHistory()
    {
        return productHistory;
    }

    public void setProductHistory(List<ProductHistory> productHistory)
    {
        this.productHistory = productHistory;
    }

}
