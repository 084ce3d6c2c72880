package app.core.handle;

import java.util.List;

/**
 * 获取 ID 列表的接口
 */
public interface IdListSource {

    /**
     * Returns the IDs this source holds; the shown code fixes neither order nor null handling.
     */
    List<Integer> getIds();
}
