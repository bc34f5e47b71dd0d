/*
 * Takes a cash payment for an order. Cash needs nothing beyond the amount, so the screen, its
 * checks and the stored payment are those of PayChequeActivity; the payment method chosen in
 * SelectPaymentMethodActivity tells the two apart. ButterKnife finds no PayCashActivity_ViewBinding
 * and uses PayChequeActivity_ViewBinding, and the toolbar shows this activity's own title.
 */
package com.talnonia.marketforce.activity;

public class PayCashActivity extends PayChequeActivity {
}
