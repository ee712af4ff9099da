/*
 * Declares the section use-case interface; it requires no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface SectionUseCase
