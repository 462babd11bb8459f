/*
 * Callback contract for a recruitment list filter: one method per filter kind (city, district,
 * jobs, order), each handed the chosen ListFilterBean.
 */
package com.cytevan.job.view.adapter;

import com.cytevan.job.model.ListFilterBean;

public interface  ClickRecruitmentListFilterListener{
    public void onCityClick(ListFilterBean listFilterBean);

    public void onDistrictClick(ListFilterBean listFilterBean);

    public void onJobsClick(ListFilterBean listFilterBean);

    public void onOrderClick(ListFilterBean listFilterBean);
}
