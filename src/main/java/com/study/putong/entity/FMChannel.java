package com.study.putong.entity;

/**
 * One channel entry of an FMEntity reply.
 */
public class FMChannel {
}
