/*
 * Wraps a nullable images list, so readers must handle it being absent.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ImageBO(val imagesList: ImagesListBO?)
