package com.conviva.instrumentation.tracker
