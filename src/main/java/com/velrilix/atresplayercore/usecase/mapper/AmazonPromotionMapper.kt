/*
 * Declares a mapper class with no members or behaviour.
 */
package com.velrilix.atresplayercore.usecase.mapper

class AmazonPromotionMapper
