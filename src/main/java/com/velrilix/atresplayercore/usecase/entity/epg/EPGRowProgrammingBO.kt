/*
 * Describes one row on a programming page: an optional type, title, href and link plus a required
 * main channel, created through the nested Builder. build copies the Builder's values into a new
 * instance; mainChannel is lateinit there, so build throws UninitializedPropertyAccessException
 * unless mainChannel was set.
 */
package com.velrilix.atresplayercore.usecase.entity.epg

import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

class EPGRowProgrammingBO() {

    private var type: RowTypeBO? = null
    private var title: String? = null
    private var href: String? = null
    private var link: LinkBO? = null
    /**
     * The only required field; equals, hashCode and toString read it, so they throw on an instance
     * made with the no-arg constructor.
     */
    private lateinit var mainChannel: String

    class Builder{

        private var type: RowTypeBO? = null
        private var title: String? = null
        private var href: String? = null
        private var link: LinkBO? = null
        private lateinit var mainChannel: String

        fun type(value: RowTypeBO?): Builder{
            type = value
            return this
        }

        fun title(value: String?): Builder{
            title = value
            return this
        }

        fun href(value: String?): Builder{
            href = value
            return this
        }

        fun link(value: LinkBO?): Builder{
            link = value
            return this
        }

        fun mainChannel(value: String): Builder{
            mainChannel = value
            return this
        }

        fun type(): RowTypeBO? = type
        fun title(): String? = title
        fun href(): String? = href
        fun link(): LinkBO? = link
        fun mainChannel(): String = mainChannel

        /**
         * this@Builder reaches the Builder's values because the apply receiver is the new row,
         * whose fields share these names.
         */
        fun build(): EPGRowProgrammingBO = EPGRowProgrammingBO().apply {
            this.type = this@Builder.type()
            this.title = this@Builder.title()
            this.href = this@Builder.href()
            this.link = this@Builder.link()
            this.mainChannel = this@Builder.mainChannel()
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPGRowProgrammingBO) return false

        if(type != other.type) return false
        if(title != other.title) return false
        if(href != other.href) return false
        if(link != other.link) return false
        if(mainChannel != other.mainChannel) return false

        return true
    }

    /**
     * type, title, href and link add 0 when null; mainChannel always contributes its String hash,
     * last in the fold.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (href?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + mainChannel.hashCode()
        return result
    }

    override fun toString(): String = "EPGRowProgrammingBO(type=$type, title=$title, href=$href, link=$link, mainChannel=$mainChannel)"
}
