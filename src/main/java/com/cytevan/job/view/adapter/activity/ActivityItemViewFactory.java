/*
 * Chooses the holder class for a view type by first reducing it to an item type with
 * ActivityDataItem.toItemType, then delegating to that holder's static build method. Any view type
 * that does not reduce to one of the five item types is rejected with an IllegalArgumentException.
 */
package com.cytevan.job.view.adapter.activity;

public final class ActivityItemViewFactory {
    public static AbstractActivityItemViewHolder createViewHolder(AbstractActivityItemViewHolder.CreateParams params){
        AbstractActivityItemViewHolder holder;
        switch (ActivityDataItem.toItemType(params.viewType)){
            case ActivityDataItem.ITEM_TYPE_COMPANY:
                holder = CompanyItemViewHolder.build(params);
                break;

            case ActivityDataItem.ITEM_TYPE_RESUME:
                holder = ResumeItemViewHolder.build(params);
                break;

            case ActivityDataItem.ITEM_TYPE_EMPTY_VIEW:
                holder =  EmptyViewHolder.build(params);
                break;

            case ActivityDataItem.ITEM_TYPE_PRIVILEGE_CARD:
                holder =  PrivilegeCardViewHolder.build(params);
                break;

            case ActivityDataItem.ITEM_TYPE_AD_SENSE:
                holder = AdSenseItemViewHolder.build(params);
                break;
            default:
                // Reached for any view type that toItemType returns unchanged and that is not
                // itself one of the five item types.
                throw new IllegalArgumentException("activity item view type not valid!");
        }
        return holder;
    }
}
