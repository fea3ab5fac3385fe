/*
 * Builds the pages of a survey ViewPager, one per SurveyModel in the list, from one data-bound
 * layout whose sections are shown or hidden by the item's view type: 0 shows an intro with a start
 * button, 2 a ten-choice rating row, 3 a yes/no radio group, and any other value a free-text
 * comment. Every answer control routes through click, which checks the input for that view type
 * and hands it, with the page position, to SurveyFormActivity.nextPage. The Context given to the
 * constructor is cast to SurveyFormActivity and to Activity in these callbacks, so it must be that
 * activity.
 */
package com.example.ft.ireportsmain.activities.surveyForm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ServayFormItemBinding;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class SurveyPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;

    /**
     * Held by reference, not copied; getCount and the last-page checks read its current size, so
     * the pager only sees changes to it after notifyDataSetChanged.
     */
    private ArrayList<SurveyModel> list ;

    public SurveyPagerAdapter(Context mContext, ArrayList<SurveyModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject( View view, Object o) {
        // The key returned by instantiateItem is the page's root view itself, so a page matches
        // its key only when they are the same view.
        return view.equals(o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh binding is inflated for each page with attachToParent false; the root is
        // attached to the container at the end of this method.
        ServayFormItemBinding binding = ServayFormItemBinding.inflate(LayoutInflater.from(mContext), container, false);
        binding.setColor(Utils.getThemeColor(mContext));
        View view = binding.getRoot();
        SurveyModel item=list.get(position);

        LinearLayout introCont=view.findViewById(R.id.introCont);
        Button btnStart=view.findViewById(R.id.btnStart);
        RelativeLayout formCont=view.findViewById(R.id.formCont);

        ConstraintLayout ratingCont=view.findViewById(R.id.ratingCont);
        TextView rdoView1=view.findViewById(R.id.rdo1);
        TextView rdoView2=view.findViewById(R.id.rdo2);
        TextView rdoView3=view.findViewById(R.id.rdo3);
        TextView rdoView4=view.findViewById(R.id.rdo4);
        TextView rdoView5=view.findViewById(R.id.rdo5);
        TextView rdoView6=view.findViewById(R.id.rdo6);
        TextView rdoView7=view.findViewById(R.id.rdo7);
        TextView rdoView8=view.findViewById(R.id.rdo8);
        TextView rdoView9=view.findViewById(R.id.rdo9);
        TextView rdoView10=view.findViewById(R.id.rdo10);

        ConstraintLayout commentCont=view.findViewById(R.id.commentCont);
        EditText comment=view.findViewById(R.id.formComment);
        Button btnNext=view.findViewById(R.id.btnNext);

        ConstraintLayout yesNoCont=view.findViewById(R.id.yesNoCont);
        RadioGroup rdoGroup=view.findViewById(R.id.rdoGrp);

       // Last-page check: with 6 items, position 5 gives 5+1==6, so the next button reads Finish
       // and gets a check icon as its right-hand drawable.
       if(position+1==list.size()){
           btnNext.setText("Finish");
           btnNext.setCompoundDrawablesWithIntrinsicBounds(null,
                   null,
                   ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_baseline_check,null),
                   null);
       }

        // One section is shown per view type; the intro case hides the whole form container, so
        // the rating, comment and yes/no sections need no separate hiding there.
        if (item.getViewType() == 0) {
            introCont.setVisibility(View.VISIBLE);
            formCont.setVisibility(View.GONE);

        } else if (item.getViewType() == 2){
            // for rating view
            TextView questionText=view.findViewById(R.id.formQs);

            introCont.setVisibility(View.GONE);
            formCont.setVisibility(View.VISIBLE);
            ratingCont.setVisibility(View.VISIBLE);
            commentCont.setVisibility(View.GONE);
            yesNoCont.setVisibility(View.GONE);
            questionText.setText(item.getQuestion());
        } else if (item.getViewType()==3){
            // for radio view
            TextView questionText=view.findViewById(R.id.formQs);

            introCont.setVisibility(View.GONE);
            formCont.setVisibility(View.VISIBLE);
            ratingCont.setVisibility(View.GONE);
            commentCont.setVisibility(View.GONE);
            yesNoCont.setVisibility(View.VISIBLE);
            questionText.setText(item.getQuestion());

            // Any checked id other than rdoYes is passed on as the No button, so click reads the
            // No label in that case.
            rdoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup rg, int i) {
                    if(rg.getCheckedRadioButtonId  ( )==R.id.rdoYes) {
                        click(view.findViewById(R.id.rdoYes),item.getViewType(),position);
                        Log.d("option","Selected Option: Yes");
                    }
                    else {
                        click(view.findViewById(R.id.rdoNo),item.getViewType(),position);
                        Log.d("option","Selected Option: No");
                    }
                }
            });



        }else{
            // for comment view
            TextView questionText=view.findViewById(R.id.formQs);

            introCont.setVisibility(View.GONE);
            formCont.setVisibility(View.VISIBLE);
            ratingCont.setVisibility(View.GONE);
            commentCont.setVisibility(View.VISIBLE);
            yesNoCont.setVisibility(View.GONE);
            questionText.setText(item.getQuestion());

            // Prefills the comment from the model when it already holds an answer, so a rebuilt
            // page shows that stored text instead of an empty field.
            if(item.getAnswer()!=null){
                comment.setText(item.getAnswer());
            }
        }

        // The start button calls the three-argument nextPage overload with an empty value,
        // bypassing click, so the intro page has no input check.
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SurveyFormActivity)mContext).nextPage(position,"","lastName");
            }
        });

        // Each of the ten rating cells forwards itself to click, where the cell's own text is
        // parsed as the rating value.
        rdoView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView1,item.getViewType(),position);
            }
        });

        rdoView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView2,item.getViewType(),position);
            }
        });

        rdoView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView3,item.getViewType(),position);
            }
        });

        rdoView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView4,item.getViewType(),position);
            }
        });

        rdoView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView5,item.getViewType(),position);
            }
        });

        rdoView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView6,item.getViewType(),position);
            }
        });

        rdoView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView7,item.getViewType(),position);
            }
        });

        rdoView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView8,item.getViewType(),position);
            }
        });

        rdoView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView9,item.getViewType(),position);
            }
        });

        rdoView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(rdoView10,item.getViewType(),position);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment EditText is passed whatever the view type; click reads it as text in
                // its final branch.
                click(comment,item.getViewType(),position);
            }
        });

        // Added at index 0 of the container and returned as the page key that isViewFromObject
        // compares and destroyItem removes.
        container.addView(view, 0);
        return view;
    }

    /**
     * Casts the container to ViewPager, so this adapter works only inside one.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Checks and submits one answer; viewType selects how view is read: 2 as a numeric TextView
     * label, 3 as a RadioButton label, anything else as an EditText comment.
     */
    private void click(View view,int viewType,int position){

        if (viewType == 2) {
            TextView textView=(TextView)view;
            // The label must parse as a number or parseFloat throws; a cell labelled 7 gives 7.0f.
            float mRating= Float.parseFloat(textView.getText().toString());

            // Marks the tapped cell with the checked drawable tinted in the theme color and sets
            // its text white.
            view.setBackground(Utils.changeDrawableColor(mContext, R.drawable.survey_radio_checked, Color.parseColor(Utils.getThemeColor(mContext))));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));

            // A zero rating shows a toast and keeps the page; any other value advances.
            if(mRating==0){
                AppController.showToast((Activity) mContext,"Please give some rating");
            }else{
                Log.d("survey","Rating: "+mRating);

                // nextPage runs 200 ms later on this thread's looper, so the highlighted cell is
                // visible before the page changes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ((SurveyFormActivity) mContext).nextPage(position,mRating);
                    }
                }, 200);
            }

        } else if(viewType==3){
            RadioButton radioButton=(RadioButton) view;
            String option=radioButton.getText().toString();

            // A blank radio label is rejected with a toast; otherwise the label text itself, not a
            // button id, is the answer.
            if(option.trim().isEmpty()){
                AppController.showToast((Activity) mContext,"Please Select Option.");
            }else{
                Log.d("survey","Option: "+option);
                ((SurveyFormActivity) mContext).nextPage(position,option);
            }

        }
        else {
            // for comment
            EditText comment=(EditText)view;
              String enteredComment=comment.getText().toString();

            // An empty or whitespace-only comment is allowed only on the last page, where it
            // becomes a single space; with 4 items, position 3 submits that space while position 1
            // shows a toast and returns without calling nextPage.
            if(enteredComment.trim().isEmpty()){
                if(list.size()==position+1){
                    enteredComment=" ";
                }else{
                    AppController.showToast((Activity) mContext,"Comment Should not be empty");
                    return;
                }
            }

            Log.d("survey","Comment: "+enteredComment);

              ((SurveyFormActivity)mContext).nextPage(position,enteredComment);

        }
    }

     /**
      * Marks a blank comment field with the required-field error from resources and returns false;
      * non-blank text returns true.
      */
     private boolean validateOccurrenceComment(EditText comment){
        if (comment.getText().toString().trim().isEmpty()) {
            comment.setError(mContext.getString(R.string.error_field_require));
            return false;
        }else{
            return true;
        }
    }


}
