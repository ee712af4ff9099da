package com.devbrackets.android.exomedia.service
