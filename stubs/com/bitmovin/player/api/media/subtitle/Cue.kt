// Stand-in for the player SDK's subtitle Cue (com.bitmovin.player.api.media.subtitle): the text of
// a media3 cue.
package com.bitmovin.player.api.media.subtitle

class Cue(val text: String?)
