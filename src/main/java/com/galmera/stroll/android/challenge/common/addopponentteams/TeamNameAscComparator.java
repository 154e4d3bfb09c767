/*
 * Orders teams by name using Kotlin's compareValues, where a null name sorts first; non-Team items
 * fail the cast.
 */
package com.galmera.stroll.android.challenge.common.addopponentteams;

import com.galmera.stroll.android.team.data.Team;

import java.util.Comparator;

public final class TeamNameAscComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t1) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((Team) t).getName(), ((Team) t1).getName());
  }
}
