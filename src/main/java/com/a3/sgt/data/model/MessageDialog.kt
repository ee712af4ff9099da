package com.a3.sgt.data.model

/**
 * Title and subtitle of an error dialog, as ApiErrorUtils.createErrorDialog builds them.
 */
class MessageDialog(val title: String, val subtitle: String)
