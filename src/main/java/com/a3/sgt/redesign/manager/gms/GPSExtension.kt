package com.a3.sgt.redesign.manager.gms
