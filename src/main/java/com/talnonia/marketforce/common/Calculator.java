package com.talnonia.marketforce.common;

import android.content.Context;

import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderProduct;

/**
 * Sums and unit conversions shared by the screens.
 */
public class Calculator {

    /**
     * The sum of the order's line subtotals; an order with no items totals 0.
     */
    public static double calcOrderTotal(Order order) {
        double total = 0;
        if (order.getProducts() != null) {
            for (OrderProduct orderProduct : order.getProducts()) {
                total += orderProduct.getSubTotal();
            }
        }
        return total;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
