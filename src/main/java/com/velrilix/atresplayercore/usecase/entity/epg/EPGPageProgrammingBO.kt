/*
 * Describes a programming page with titles, SEO texts and an optional list of rows, created
 * through the nested Builder, whose build copies the staged values into a new instance. Equality,
 * hashing and toString all use the same five fields.
 */
package com.velrilix.atresplayercore.usecase.entity.epg

class EPGPageProgrammingBO() {

    private var title: String? = null
    private var seoTitle: String? = null
    private var description: String? = null
    private var seoDescription: String? = null
    /**
     * rows defaults to null and stays nullable, so a page with no rows and one with an empty list
     * are not equal; their row hashes also differ, 0 versus 1 for the empty list.
     */
    private var rows: List<Any?>? = null

    class Builder{

        private var title: String? = null
        private var seoTitle: String? = null
        private var description: String? = null
        private var seoDescription: String? = null
        private var rows: List<Any?>? = null

        fun title(value: String?): Builder{
            title = value
            return this
        }

        fun seoTitle(value: String?): Builder{
            seoTitle = value
            return this
        }
        fun description(value: String?): Builder{
            description = value
            return this
        }
        fun seoDescription(value: String?): Builder{
            seoDescription = value
            return this
        }
        fun rows(value: List<Any?>?): Builder{
            rows = value
            return this
        }

        fun title(): String? = title
        fun seoTitle(): String?  = seoTitle
        fun description(): String? = description
        fun seoDescription(): String? = seoDescription
        fun rows(): List<Any?>?  = rows

        /**
         * Each assignment reads the Builder through this@Builder because, inside apply, an
         * unqualified name would refer to the new page's own field.
         */
        fun build(): EPGPageProgrammingBO = EPGPageProgrammingBO().apply {
            this.title = this@Builder.title()
            this.seoTitle = this@Builder.seoTitle()
            this.description = this@Builder.description()
            this.seoDescription = this@Builder.seoDescription()
            this.rows = this@Builder.rows()
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPGPageProgrammingBO) return false

        if(title != other.title) return  false
        if(seoTitle != other.seoTitle) return  false
        if(description != other.description) return  false
        if(seoDescription != other.seoDescription) return  false
        if(rows != other.rows ) return  false

        return true
    }

    /**
     * Folds the fields with factor 31; nulls add 0, so a page built with nothing set hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (seoTitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (seoDescription?.hashCode() ?: 0)
        result = 31 * result + (rows?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "EPGPageProgrammingBO(title=$title, seoTitle=$seoTitle, description=$description, seoDescription=$seoDescription, rows=$rows)"
}
