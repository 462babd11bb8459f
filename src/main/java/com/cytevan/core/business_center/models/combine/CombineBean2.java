/*
 * Holds up to two differently typed payloads for one list row and turns them into a view type,
 * then a holder. getItemSubViewType picks FIRST or SECOND by which payload is non-null.
 * createSubViewHolder maps that number to a SubType and asks a SubTypeListener for the holder.
 */
package com.cytevan.core.business_center.models.combine;

import android.support.v7.widget.RecyclerView;

/**
 * data为每个实际的数据模型;
 * 　当添加数据类型时　只需要在对应的Subtype中添加即可
 */
public class CombineBean2<T1, T2> {
    public T1 firstData;//第一个类型的数据
    public T2 secondData;//第2个类型的数据

    /**
     * Distinct codes returned by getItemSubViewType; NO_DATA is returned when both payloads are
     * null.
     */
    public static final int NO_DATA = 0;//无数据
    public static final int FIRST = 1001;
    public static final int SECOND = 1002;

    public CombineBean2() {
    }

    public CombineBean2(T1 firstData, T2 secondData) {
        this.firstData = firstData;
        this.secondData = secondData;
    }

    /**
     * @param item 数据模型
     * @return 当前模型里的view的类型
     */
    public static int getItemSubViewType(CombineBean2 item) {
        // firstData is checked first, so a row with both payloads counts as FIRST; a null item
        // throws.
        if (item.firstData != null) return FIRST;
        if (item.secondData != null) return SECOND;
        return NO_DATA;
    }


    /**
     *
     * 实现此接口添加类型对应的viewholder即可
     * eg:
     *    @Overide
     *	public RecyclerView.ViewHolder createViewHolder(SubType type) {
     *	    switch (type){
     *		case first:
     *		    return new FirstViewHolder();
     *		case second:
     *		    return new SecondViewHolder();
     *	    }
     *	    return null;
     *
     *    }
     *
     */
    public interface SubTypeListener{
        RecyclerView.ViewHolder createViewHolder(SubType type);
    }
    public enum SubType {
       first,second,other
    };
    public static RecyclerView.ViewHolder createSubViewHolder(int type,SubTypeListener subTypeListener) {
        // Any code other than FIRST and SECOND, NO_DATA included, reaches the listener as other.
        // Without a listener the result is null.
        SubType subType = SubType.other;
        switch (type) {
            case FIRST:
                subType = SubType.first;
                break;
            case SECOND:
                subType = SubType.second;
                break;
        }
        if(subTypeListener!=null){
            return subTypeListener.createViewHolder(subType);
        }
        return null;
    }



    public static void bindSubViewHolder(CombineBean2 item,SubTypeListener subTypeListener) {
        int itemSubViewType = getItemSubViewType(item);
        createSubViewHolder(itemSubViewType,subTypeListener);
    }
}
