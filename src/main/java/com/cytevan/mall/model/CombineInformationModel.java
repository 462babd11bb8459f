/*
 * Wraps either a MallMessageModel or an InformationModel together with a Type tag, so one list can
 * mix messages, information entries, and header or footer rows. The constructor decides which
 * payload is set, and the other stays null. No setter exists for informationModel, so that payload
 * is fixed once the object is built.
 */
package com.cytevan.mall.model;

import java.io.Serializable;

/**
 * 资讯的model
 */
public class CombineInformationModel implements Serializable {

    private InformationModel informationModel;
    private MallMessageModel messageModel;

    /**
     * The constructors never check the type against the payload they receive. Keeping Message with
     * a message model and Information with an information model is therefore up to the caller.
     */
    public enum Type {
        Message,
        Information,
        InformationHead,
        InformationFoot
    }

    private Type type;

    public CombineInformationModel(MallMessageModel messageModel, Type type) {
        this.messageModel = messageModel;
        this.type = type;
    }

    public CombineInformationModel(InformationModel informationModel, Type type) {
        this.informationModel = informationModel;
        this.type = type;
    }

    /**
     * Leaves both payloads null, for rows that need only a type, such as a head or foot entry.
     */
    public CombineInformationModel( Type type) {
        this.type = type;
    }

    public InformationModel getInformationModel() {
        return informationModel;
    }

    public MallMessageModel getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(MallMessageModel messageModel) {
        this.messageModel = messageModel;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
