package com.a3.sgt.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.R;

/**
 * Row of small dot views that mirrors a ViewPager, with one child per page; the current page's dot
 * gets the selected drawable and an animation. setViewPager builds the dots and registers the page
 * listener. onPageSelected then retargets two shared animators from the old dot to the new one.
 * Size, margin, drawables, orientation and gravity come from XML attributes, and initDefaults
 * replaces unset values. An exposed DataSetObserver rebuilds the dots when the adapter's page
 * count changes.
 */
public class CircleIndicator extends LinearLayout {

  /**
   * -1 marks the value as unset; initDefaults replaces any negative width, height or margin with 5
   * dp.
   */
  private int itemMargin = -1;

  private int itemWidth = -1;

  private int itemHeight = -1;

  private int selectedAnimatorResId = 2130837540;

  /**
   * 0 means there is no separate unselected animation, so createUnselectedAnimator plays the
   * selected one in reverse.
   */
  private int unselectedAnimatorResId = 0;

  private Animator selectedAnimator;

  private Animator unselectedAnimator;

  /**
   * Zero-duration copies used when building dots, so a rebuilt row shows final states with no
   * visible animation.
   */
  private Animator selectedInstantAnimator;

  private Animator unselectedInstantAnimator;

  private Drawable selectedDrawable;

  private Drawable unselectedDrawable;

  /**
   * Index of the dot currently shown as selected, or -1 when none is; -1 makes onPageSelected skip
   * the deselect step.
   */
  private int currentPosition = -1;

  public CircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);
  }

  private final ViewPager.OnPageChangeListener pageChangeListener =
      new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int i, float v, int positionOffsetPixels) {
        }

        @Override public void onPageScrollStateChanged(int state) {
        }

        @Override public void onPageSelected(int position) {
          if (viewPager.getAdapter() == null
              || viewPager.getAdapter().getCount() <= 0) {
            return;
          }
          // All dots share one animator of each kind, so a running transition is ended at its
          // final values before being retargeted. Otherwise the previous dot could be left
          // mid-animation.
          if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
          }

          if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
          }

          // Example: moving from page 0 to page 2 gives child 0 the unselected drawable and
          // animation and child 2 the selected ones, then stores 2.
          if (currentPosition >= 0) {
            View currentIndicator = getChildAt(currentPosition);
            if (currentIndicator != null) {
              currentIndicator.setBackground(unselectedDrawable);
              unselectedAnimator.setTarget(currentIndicator);
              unselectedAnimator.start();
            }
          }

          View selectedIndicator = getChildAt(position);

          if (selectedIndicator != null) {
            selectedIndicator.setBackground(selectedDrawable);
            selectedAnimator.setTarget(selectedIndicator);
            selectedAnimator.start();
          }

          currentPosition = position;
        }
      };

  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override public void onChanged() {
      super.onChanged();
      if (viewPager == null) {
        return;
      }
      PagerAdapter adapter = viewPager.getAdapter();
      int newCount = adapter != null ? adapter.getCount() : 0;
      int currentCount = getChildCount();
      // Rebuilding only when the count changes keeps the existing dots if content changes but the
      // number of pages does not.
      if (newCount == currentCount) {
        return;
      } else if (currentPosition < newCount) {
        currentPosition = viewPager.getCurrentItem();
      } else {
        currentPosition = -1;
      }
      createIndicators();
    }
  };

  private ViewPager viewPager;

  private void addIndicatorView(Drawable background, Animator animator) {
    if (animator.isRunning()) {
      animator.end();
      animator.cancel();
    }

    View indicator = new View(getContext());
    indicator.setBackground(background);
    // Margins are applied only on the left and right, whatever the orientation.
    addView(indicator, itemWidth, itemHeight);
    LayoutParams params = (LayoutParams) indicator.getLayoutParams();
    params.leftMargin = itemMargin;
    params.rightMargin = itemMargin;
    indicator.setLayoutParams(params);
    animator.setTarget(indicator);
    animator.start();
  }

  private void initDefaults(Context context) {
    if (itemWidth < 0) {
      itemWidth = dpToPx(5);
    }
    if (itemHeight < 0) {
      itemHeight = dpToPx(5);
    }
    if (itemMargin < 0) {
      itemMargin = dpToPx(5);
    }

    if (selectedAnimatorResId == 0) {
      selectedAnimatorResId = 2130837540;
    }

    selectedAnimator = createSelectedAnimator(context);
    selectedInstantAnimator = createSelectedAnimator(context);
    selectedInstantAnimator.setDuration(0);
    unselectedAnimator = createUnselectedAnimator(context);
    unselectedInstantAnimator = createUnselectedAnimator(context);
    unselectedInstantAnimator.setDuration(0);

    if (selectedDrawable == null) {
      // The drawable is mutated so a color filter set on it does not alter other users of the same
      // resource.
      Drawable dr = ContextCompat.getDrawable(getContext(), 2131231827);
      if (dr != null) {
        selectedDrawable = dr.mutate();
      }
    }

    if (unselectedDrawable == null) {
      Drawable dr = ContextCompat.getDrawable(getContext(), 2131231827);
      if (dr != null) {
        unselectedDrawable = dr.mutate();
      }
    }
  }

  private Animator createUnselectedAnimator(Context context) {
    Animator animator;
    if (unselectedAnimatorResId != 0) {
      animator = AnimatorInflater.loadAnimator(context, unselectedAnimatorResId);
    } else {
      animator = AnimatorInflater.loadAnimator(context, selectedAnimatorResId);
      // ReverseInterpolator maps progress t to |1 - t|: 0 becomes 1, 0.25 becomes 0.75 and 1
      // becomes 0, so the selected animation runs backwards.
      animator.setInterpolator(new ReverseInterpolator());
    }
    return animator;
  }

  private Animator createSelectedAnimator(Context context) {
    return AnimatorInflater.loadAnimator(context, selectedAnimatorResId);
  }

  private void createIndicators() {
    removeAllViews();
    int count = 0;
    PagerAdapter adapter = viewPager.getAdapter();
    if (adapter != null) {
      count = adapter.getCount();
    }

    if (count <= 0) {
      return;
    }

    int currentItem = viewPager.getCurrentItem();

    // Each dot gets an instant animator, so the dot at the pager's current item appears selected
    // at once and the rest appear unselected.
    for (int i = 0; i < count; i++) {
      if (currentItem == i) {
        addIndicatorView(selectedDrawable, selectedInstantAnimator);
      } else {
        addIndicatorView(unselectedDrawable, unselectedInstantAnimator);
      }
    }
  }

  private int dpToPx(float dp) {
    float density = getResources().getDisplayMetrics().density;
    // Rounds to the nearest pixel: with density 1.5, 5 dp gives 7.5 + 0.5 = 8 px.
    return (int) (dp * density + 0.5f);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    if (attrs == null) {
      return;
    }

    final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
    itemWidth = typedArray.getDimensionPixelSize(8, -1);
    itemHeight = typedArray.getDimensionPixelSize(5, -1);
    itemMargin = typedArray.getDimensionPixelSize(6, -1);

    selectedAnimatorResId = typedArray.getResourceId(0, 2130837540);
    unselectedAnimatorResId = typedArray.getResourceId(1, 0);
    selectedDrawable = ContextCompat.getDrawable(getContext(),
        typedArray.getResourceId(2, 2131231827));
    unselectedDrawable = ContextCompat.getDrawable(getContext(),
        typedArray.getResourceId(3, 2131231827));
    // Only the value 1 selects vertical layout; any other or missing value gives horizontal.
    setOrientation(typedArray.getInt(7, -1) == 1 ? VERTICAL : HORIZONTAL);
    int gravity = typedArray.getInt(4, -1);
    // A missing gravity attribute reads as -1 and falls back to centered.
    gravity = gravity < 0 ? Gravity.CENTER : gravity;
    setGravity(gravity);
    typedArray.recycle();
  }

  private void init(Context context, AttributeSet attrs) {
    // Attributes must be read first, because initDefaults fills only the values they left unset
    // and builds animators from the chosen resource ids.
    readAttributes(context, attrs);
    initDefaults(context);
  }

  /**
   * This class never registers the observer itself; a caller must register it with the adapter for
   * page-count changes to rebuild the dots.
   */
  public DataSetObserver getDataSetObserver() {
    return dataSetObserver;
  }

  public void setIndicatorColor(int color) {
    selectedDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
  }

  @Deprecated
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
    if (viewPager == null) {
      throw new NullPointerException("can not find Viewpager , setViewPager first");
    }
    // Removing before adding keeps the listener from being registered twice on repeated calls.
    viewPager.removeOnPageChangeListener(onPageChangeListener);
    viewPager.addOnPageChangeListener(onPageChangeListener);
  }

  public void setUnselectedIndicatorColor(int color) {
    unselectedDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
  }

  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    if (viewPager != null && viewPager.getAdapter() != null) {
      // Resetting to -1 before the forced onPageSelected call means no old dot is deselected; only
      // the current page's dot gets the selected animation.
      currentPosition = -1;
      createIndicators();
      this.viewPager.removeOnPageChangeListener(pageChangeListener);
      this.viewPager.addOnPageChangeListener(pageChangeListener);
      pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
    }
  }

  private class ReverseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float value) {
      return Math.abs(1.0f - value);
    }
  }
}
