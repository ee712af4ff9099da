/*
 * Serializable bean describing one menu entry: boolean flags, two per-device integer codes, a
 * section id and several text fields. Each field is reached only through its own getter and setter
 * pair, with no validation, defaults or logic between them. The whole state is plain field data.
 */
package com.a3.sgt.model.mainmenu;

import java.io.Serializable;

public class MenuItems implements Serializable
{
    /**
     * A fixed serialVersionUID keeps streams written by earlier compatible builds readable.
     * Changing it makes Java deserialization of those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6773332942139013944L;

    /**
     * No constructor sets anything, so an unset boolean reads false, an int reads 0 and a String
     * reads null.
     */
    private boolean category;
    private boolean drm;
    private boolean emisora;
    private boolean geolocked;
    private boolean hd;
    /**
     * The phone and tablet codes are stored independently, and setting one never touches the
     * other. MenuRow carries the same pair, but nothing here copies values between the two
     * classes.
     */
    private int codeWebAndroidPhone;
    private int codeWebAndroidTablet;
    /**
     * A plain int with no range check, so 0 is indistinguishable from "never set".
     */
    private int idSection;
    /**
     * menuTitle, name, title and seoTitle are separate fields. None is derived from another, so
     * each must be set on its own.
     */
    private String menuTitle;
    private String name;
    private String seoDescription;
    private String seoTitle;
    private boolean subtitle;
    private String title;
    private String urlImage;
    private boolean vo;

    /**
     * Boolean accessors use the get prefix rather than is. Callers must use getCategory(),
     * getDrm() and so on.
     */
    public boolean getCategory()
    {
        return category;
    }

    public void setCategory(boolean category)
    {
        this.category = category;
    }

    public boolean getDrm()
    {
        return drm;
    }

    public void setDrm(boolean drm)
    {
        this.drm = drm;
    }

    public boolean getEmisora()
    {
        return emisora;
    }

    public void setEmisora(boolean emisora)
    {
        this.emisora = emisora;
    }

    public boolean getGeolocked()
    {
        return geolocked;
    }

    public void setGeolocked(boolean geolocked)
    {
        this.geolocked = geolocked;
    }

    public boolean getHd()
    {
        return hd;
    }

    public void setHd(boolean hd)
    {
        this.hd = hd;
    }

    public int getCodeWebAndroidPhone()
    {
        return codeWebAndroidPhone;
    }

    public void setCodeWebAndroidPhone(int codeWebAndroidPhone)
    {
        this.codeWebAndroidPhone = codeWebAndroidPhone;
    }

    public int getCodeWebAndroidTablet()
    {
        return codeWebAndroidTablet;
    }

    public void setCodeWebAndroidTablet(int codeWebAndroidTablet)
    {
        this.codeWebAndroidTablet = codeWebAndroidTablet;
    }

    public int getIdSection()
    {
        return idSection;
    }

    public void setIdSection(int idSection)
    {
        this.idSection = idSection;
    }

    public String getMenuTitle()
    {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle)
    {
        this.menuTitle = menuTitle;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getSeoDescription()
    {
        return seoDescription;
    }

    public void setSeoDescription(String seoDescription)
    {
        this.seoDescription = seoDescription;
    }

    public String getSeoTitle()
    {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle)
    {
        this.seoTitle = seoTitle;
    }

    public boolean getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(boolean subtitle)
    {
        this.subtitle = subtitle;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getUrlImage()
    {
        return urlImage;
    }

    public void setUrlImage(String urlImage)
    {
        this.urlImage = urlImage;
    }

    public boolean getVo()
    {
        return vo;
    }

    public void setVo(boolean vo)
    {
        this.vo = vo;
    }

}
