/*
 * Callback given the LessonModel that was selected; unlike LessonClickListener, no position is
 * passed.
 */
package com.study.putong.listener;

import com.study.putong.entity.LessonModel;

public interface LessonSelectListener {

    void onLessonSelected(LessonModel model);

}
