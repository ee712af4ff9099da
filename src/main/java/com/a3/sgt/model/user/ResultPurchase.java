/*
 * Serializable purchase response holding a Result together with purchased episodes, three
 * active-purchase counts and the product history. It holds the same fields as ResultLogin except
 * the session id, with the result typed as the Result base type.
 */
package com.a3.sgt.model.user;

import com.a3.sgt.model.product.ProductHistory;

import java.io.Serializable;
import java.util.List;

public class ResultPurchase implements Serializable
{
    /**
     * The fixed id lets compatible earlier serialized forms still deserialize.
     */
    private static final long serialVersionUID = 5483879781458629993L;

    private Result result;
    /**
     * Serializing an instance also serializes the runtime List objects and their elements. Any
     * non-serializable element makes writeObject throw NotSerializableException.
     */
    private List<String> purchasedEpisodes;
    /**
     * The counts default to 0 and are set separately from the lists, with no consistency check
     * between them.
     */
    private int activesPurchases;
    private int activesPurchasesOffline;
    private int activesPurchasesPremium;
    private List<ProductHistory> productHistory;

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result result)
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

    public List<ProductHistory> getProductHistory()
    {
        return productHistory;
    }

    public void setProductHistory(List<ProductHistory> productHistory)
    {
        this.productHistory = productHistory;
    }
}
