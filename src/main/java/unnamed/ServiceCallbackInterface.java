/*
 * Declares a deprecated, accessor-only contract parameterised by a binder interface type. It
 * exposes descriptive text, raw data, settings, state flags and a link to a following element.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.IInterface;

@Deprecated
@TargetApi(16)
public abstract interface ServiceCallbackInterface<T extends IInterface>
  extends ServiceInterface
{
  public abstract Integer getCount();
  
  public abstract String getDescription();

  public abstract byte[] getData();

  public abstract AdConfig getSettings();
  
  public abstract T getInstance();

  public abstract int getType();

  public abstract String getTitle();

  public abstract String getSubtitle();

  public abstract T getBinder();

  public abstract Long getTimestamp();

  public abstract String getLink();

  public abstract boolean isClickable();

  public abstract boolean isLoaded();

  public abstract boolean isExpired();
  
  /**
   * Because this returns the same interface type, implementations can be followed one after
   * another as a chain.
   */
  public abstract ServiceCallbackInterface<T> getNext();
}
