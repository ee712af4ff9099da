// Stand-in for the player SDK's ID3 TextInformationFrame (com.bitmovin.player.api.metadata.id3).
package com.bitmovin.player.api.metadata.id3

import com.bitmovin.player.api.metadata.Metadata

class TextInformationFrame(val id: String, val description: String?, val value: String) : Metadata.Entry
