/*
 * Mutable, non-serializable row holding a section's title, tag, id and an integer type, plus
 * optional phone and tablet codes. One constructor fills everything, the other leaves the codes at
 * zero. Setters can overwrite any field afterward.
 */
package com.a3.sgt.model.mainmenu;

public class MenuRow
{
    private String sectionTitle;
    private String sectionTag;
    private int sectionId;
    /**
     * The type is a bare int; nothing here limits or checks which values are allowed.
     */
    private int type;

    /**
     * Both codes default to 0 when the four-argument constructor is used.
     */
    private int codeWebAndroidPhone;
    private int codeWebAndroidTablet;

    /**
     * Leaves both codes at 0. For example, new MenuRow("Title", "tag", 3,
     * 1).getCodeWebAndroidPhone() returns 0 until setCodeWebAndroidPhone is called.
     */
    public MenuRow(String sectionTitle, String sectionTag, int sectionId, int type)
    {
        this.sectionTitle = sectionTitle;
        this.sectionTag = sectionTag;
        this.sectionId = sectionId;
        this.type = type;
    }

    /**
     * Sets all six fields at once, so the row carries per-device codes from creation.
     */
    public MenuRow(String sectionTitle, String sectionTag, int sectionId, int type, int codeWebAndroidPhone, int codeWebAndroidTablet)
    {
        this.sectionTitle = sectionTitle;
        this.sectionTag = sectionTag;
        this.sectionId = sectionId;
        this.type = type;
        this.codeWebAndroidPhone = codeWebAndroidPhone;
        this.codeWebAndroidTablet = codeWebAndroidTablet;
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
    public String getSectionTitle()
    {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle)
    {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionTag()
    {
        return sectionTag;
    }

    public void setSectionTag(String sectionTag)
    {
        this.sectionTag = sectionTag;
    }

    public int getSectionId()
    {
        return sectionId;
    }

    public void setSectionId(int sectionId)
    {
        this.sectionId = sectionId;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

}
