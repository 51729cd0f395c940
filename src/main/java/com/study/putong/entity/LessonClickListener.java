/*
 * Callback that receives a clicked LessonModel together with its position pos.
 */
package com.study.putong.entity;

public interface LessonClickListener {

    void click(LessonModel model,int pos);

}
