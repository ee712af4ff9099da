/*
 * LogsManager implementation that holds a Timber tree and adds no members.
 */
package com.velrilix.atresplayercore.sharedlite.logs.manager

import timber.log.Timber

class LogsManagerImpl
    (private val tree:Timber.Tree) : LogsManager{

}
