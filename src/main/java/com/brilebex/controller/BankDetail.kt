/*
 * Contract with one operation that submits a customer's bank account fields, all as strings.
 */
package com.brilebex.controller

interface BankDetail {
    fun AddCustomerBankDetails(
        bankAccountId: String,
        accountHolderName: String,
        accountNumber: String,
        ifsc: String,
        bankName: String,
        branch: String,
        state: String
    )

}
