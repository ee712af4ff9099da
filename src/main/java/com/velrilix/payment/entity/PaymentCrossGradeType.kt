/*
 * Lists three cross-grade kinds: crossgrade, upgrade and downgrade.
 */
package com.velrilix.payment.entity

enum class PaymentCrossGradeType{ CROSSGRADE, UPGRADE, DOWNGRADE }
