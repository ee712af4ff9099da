package com.velrilix.atresplayercore.sharedlite.logs.manager

/**
 * The logs of the app, kept by their Timber tree.
 */
interface LogsManager
