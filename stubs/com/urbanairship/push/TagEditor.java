// Stands in for com.urbanairship.push.TagEditor of the Urban Airship SDK (not served by the registry).
package com.urbanairship.push;

import java.util.HashSet;
import java.util.Set;

/** Collects tag changes; apply() hands them to the push manager in one go. */
public class TagEditor {
  private final PushManager pushManager;
  private final Set<String> tagsToAdd = new HashSet<>();
  private final Set<String> tagsToRemove = new HashSet<>();
  private boolean clear;

  TagEditor(PushManager pushManager) {
    this.pushManager = pushManager;
  }

  public TagEditor addTag(String tag) {
    if (tag != null && !tag.trim().isEmpty()) {
      tagsToRemove.remove(tag);
      tagsToAdd.add(tag);
    }
    return this;
  }

  public TagEditor removeTag(String tag) {
    if (tag != null && !tag.trim().isEmpty()) {
      tagsToAdd.remove(tag);
      tagsToRemove.add(tag);
    }
    return this;
  }

  public TagEditor clear() {
    clear = true;
    return this;
  }

  public void apply() {
    pushManager.applyTagChanges(clear, tagsToAdd, tagsToRemove);
  }
}
