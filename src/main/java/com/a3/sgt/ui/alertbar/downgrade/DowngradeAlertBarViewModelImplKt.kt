package com.a3.sgt.ui.alertbar.downgrade
