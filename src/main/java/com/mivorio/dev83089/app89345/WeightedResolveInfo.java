package com.mivorio.dev83089.app89345;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class WeightedResolveInfo
  implements Comparable
{
  final ActivityChooserModel sorter;
  public final ResolveInfo resolveInfo;
  public float weight;
  
  public WeightedResolveInfo(ActivityChooserModel paramActivityChooserModel, ResolveInfo paramResolveInfo)
  {
    sorter = paramActivityChooserModel;
    resolveInfo = paramResolveInfo;
  }
  
  @Override
  public final int compareTo(Object paramObject)
  {
    // Sorts descending by weight, as the other's bits minus this one's. For non-negative floats,
    // bit order matches value order, so 2.0f (0x40000000) sorts before 1.0f (0x3F800000).
    return Float.floatToIntBits(((WeightedResolveInfo)paramObject).weight) - Float.floatToIntBits(weight);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool = true;
    // Equality uses the weight bits only, so entries with different resolveInfo but equal weight
    // are equal. 0.0f and -0.0f are not equal.
    if (this != paramObject)
    {
      if (paramObject == null)
      {
        bool = false;
      }
      else if (getClass() != paramObject.getClass())
      {
        bool = false;
      }
      else
      {
        WeightedResolveInfo localOther = (WeightedResolveInfo)paramObject;
        if (Float.floatToIntBits(weight) != Float.floatToIntBits(localOther.weight)) {
          bool = false;
        }
      }
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    // Uses the same bits as equals, keeping hash and equality consistent. A weight of 0.0f gives
    // 31.
    return Float.floatToIntBits(weight) + 31;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("[");
    localStringBuilder.append("resolveInfo:").append(resolveInfo.toString());
    localStringBuilder.append("; weight:").append(new BigDecimal(weight));
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
}
