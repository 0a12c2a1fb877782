/*
 * Pairs a ResolveInfo with a mutable weight so that entries can be sorted and compared by weight
 * alone.
 */
package com.mivorio.dev83089.app89345;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class WeightedResolveInfo
  implements Comparable
{
  final ActivityChooserModel model;
  public final ResolveInfo resolveInfo;
  public float weight;
  
  public WeightedResolveInfo(ActivityChooserModel model, ResolveInfo resolveInfo)
  {
    this.model = model;
    this.resolveInfo = resolveInfo;
  }
  
  @Override
  public final int compareTo(Object other)
  {
    // For non-negative weights the bit patterns rise with the value, so this puts heavier entries
    // first: with this at 2.0 and other at 1.0 the result is 0x3F800000 - 0x40000000, a negative
    // number.
    return Float.floatToIntBits(((WeightedResolveInfo)other).weight) - Float.floatToIntBits(weight);
  }
  
  @Override
  public final boolean equals(Object other)
  {
    boolean equal = true;
    if (this != other)
    {
      if (other == null)
      {
        equal = false;
      }
      else if (getClass() != other.getClass())
      {
        equal = false;
      }
      else
      {
        WeightedResolveInfo otherInfo = (WeightedResolveInfo)other;
        // Equality and the hash look only at the weight's bits, so entries for different
        // activities with the same weight count as equal.
        if (Float.floatToIntBits(weight) != Float.floatToIntBits(otherInfo.weight)) {
          equal = false;
        }
      }
    }
    return equal;
  }
  
  @Override
  public final int hashCode()
  {
    return Float.floatToIntBits(weight) + 31;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append("resolveInfo:").append(resolveInfo.toString());
    builder.append("; weight:").append(new BigDecimal(weight));
    builder.append("]");
    return builder.toString();
  }
}
