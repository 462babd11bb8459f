package com.lanvarix;

/**
 * One entry of an IdAllModel list.
 */
public class IdModel {
}
