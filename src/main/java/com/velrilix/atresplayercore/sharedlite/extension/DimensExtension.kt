package com.velrilix.atresplayercore.sharedlite.extension
