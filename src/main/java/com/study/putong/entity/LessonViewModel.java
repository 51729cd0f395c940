/*
 * Builds two fixed catalogs of lesson entries for display, each pairing a name, a drawable
 * resource id and a numeric lessonId. Both static methods build and return a new ArrayList on
 * every call, so a caller can change the returned list without affecting later calls. The tag
 * field is never set in this class and stays null.
 */
package com.study.putong.entity;

import com.study.putong.R;

import java.util.ArrayList;
import java.util.List;

public class LessonViewModel {

    /**
     * Holds an R.mipmap resource id, not image data, so it must be resolved through resources
     * before drawing.
     */
    public int img;
    public String name;
    /**
     * The two catalogs use disjoint ids: 9 to 17 in getChangjianList, and 1 to 4 plus 51 to 55 in
     * getZhentiList.
     */
    public int lessonId;
    public String tag;


    /**
     * Returns nine entries with lessonId 9 through 17 in ascending order, all sharing the
     * tab2_img2 image; the order of the add calls is the display order.
     */
    public static List<LessonViewModel> getChangjianList() {
        List<LessonViewModel> list = new ArrayList<>();
        // The variable is pointed at a new instance before each entry, because reusing one object
        // would make every list slot refer to the same, last-written entry.
        LessonViewModel lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "高分关键-调值训练";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 9;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "“牛郎刘娘总混淆”-nl辨音";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 10;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "“牛郎刘娘总混淆”-nl辨音";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 11;
        list.add(lessonViewModel);


        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见扣分点-jqx“尖音”";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 12;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见扣分点-平翘舌混淆";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 13;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见扣分点-gkh压喉";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 14;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见扣分点-方言腔，发音瘪";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 15;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见扣分点-咬字不清";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 16;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见扣分点-前后鼻音不分";
        lessonViewModel.img = R.mipmap.tab2_img2;
        lessonViewModel.lessonId = 17;
        list.add(lessonViewModel);
        return list;
    }

    /**
     * Returns eight entries, all using tab2_img1, with ids 1, 2, 3, 4, 51, 52, 54 and 55 in that
     * order. The ids are not contiguous, so a caller can't find an entry by using its id as a list
     * index.
     */
    public static List<LessonViewModel> getZhentiList() {
        List<LessonViewModel> list = new ArrayList<>();
        LessonViewModel lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "普测真题单音节";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 1;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "普测真题多音节";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 2;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "备考单音节特训";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 3;
        list.add(lessonViewModel);


        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "备考多音节特训”";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 4;
        list.add(lessonViewModel);


        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "普测疑难声母辨析";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 51;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "常见平翘舌辨正";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 52;
        list.add(lessonViewModel);


        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "普测易错复韵母";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 54;
        list.add(lessonViewModel);

        lessonViewModel = new LessonViewModel();
        lessonViewModel.name = "普测易错前后鼻音";
        lessonViewModel.img = R.mipmap.tab2_img1;
        lessonViewModel.lessonId = 55;
        list.add(lessonViewModel);
        return list;
    }

}
