/*
 * Holds presale terms: deposit and final-payment prices, the final-payment window and the deposit
 * deadline. tofieldString appends the five field names to the shared builder. Prices are exposed
 * only as strings formatted by XDecimalUtil.priceString, and the three time fields have plain
 * getters and setters.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XDecimalUtil;

/**
 * 描述：预售信息
 */

public class PreSaleInfoModel extends BaseModel {


	@Override
	public String tofieldString() {
		// The builder is not cleared first, so the result is
		// "deposit_price,final_payment_price,final_payment_start_time,final_payment_end_time,deposit_end_time"
		// only when it starts empty.
		return getStringBuilder().append("deposit_price")
								 .append(",final_payment_price")
								 .append(",final_payment_start_time")
								 .append(",final_payment_end_time")
								 .append(",deposit_end_time")
				  				 .toString();
	}

	@Override
	public String tofieldSpecialString() {
		return null;
	}

	//        尾款开始时间
	private long final_payment_start_time;
	//        尾款截止时间
	private long final_payment_end_time;
	//        预付价（元）
	private double deposit_price;
	//        尾款价（元）
	private double final_payment_price;


	//        交定金时间截止
	private long deposit_end_time;

	/**
	 * There is no getter or setter returning the raw double, so these formatted strings are the
	 * only way to read either price.
	 */
	public String getDepositPriceString() {
		return XDecimalUtil.priceString(deposit_price);
	}

	public String getFinalPaymentPriceString() {
		return XDecimalUtil.priceString(final_payment_price);
	}

	public long getFinal_payment_start_time() {
		return final_payment_start_time;
	}

	public void setFinal_payment_start_time(long final_payment_start_time) {
		this.final_payment_start_time = final_payment_start_time;
	}

	public long getFinal_payment_end_time() {
		return final_payment_end_time;
	}

	public void setFinal_payment_end_time(long final_payment_end_time) {
		this.final_payment_end_time = final_payment_end_time;
	}

	public long getDeposit_end_time() {
		return deposit_end_time;
	}

	public void setDeposit_end_time(long deposit_end_time) {
		this.deposit_end_time = deposit_end_time;
	}
}
