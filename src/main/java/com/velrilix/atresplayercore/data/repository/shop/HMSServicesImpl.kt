package com.velrilix.atresplayercore.data.repository.shop

import javax.inject.Inject

/**
 * Huawei Mobile Services are not on this device: the interface's defaults answer (not Huawei, no
 * Huawei advertising id).
 */
class HMSServicesImpl @Inject constructor() : HMSServices
