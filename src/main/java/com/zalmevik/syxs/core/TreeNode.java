/*
 * Builds a labelled tree for serialization: each node holds a fixed type, value, label and count,
 * plus a children collection that can grow. The addChild/addChildren methods create a LinkedList
 * on first use, skip null input and return this so calls can be chained. getChildren reports no
 * children as null rather than as an empty collection. main builds a sample tree and prints it as
 * JSON.
 */
package com.zalmevik.syxs.core;

import com.zalmevik.syxs.core.util.JsonUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.apache.commons.collections4.CollectionUtils;

/**
 * 树形节点.
 */
@ToString
@EqualsAndHashCode
public final class TreeNode implements Serializable {
    private static final long serialVersionUID = 1629779706531927652L;
    /**
     * 节点类型.
     */
    @Getter
    private final String type;
    /**
     * 节点值.
     */
    @Getter
    private final String value;
    /**
     * 节点名称.
     */
    @Getter
    private final String label;
    /**
     * 数量.
     */
    @Getter
    private final Integer count;
    /**
     * 子节点.
     */
    private Collection<TreeNode> children;

    /**
     * 构造函数.
     *
     * @param value 节点值
     * @param label 节点名称
     */
    public TreeNode(final String value, final String label) {
        // A node built this way has null type and null count.
        this(null, value, label);
    }

    /**
     * 构造函数.
     *
     * @param type  节点类型
     * @param value 节点值
     * @param label 节点名称
     */
    public TreeNode(final String type, final String value, final String label) {
        this(type, value, label, null);
    }

    /**
     * 构造函数.
     *
     * @param type  节点类型
     * @param value 节点值
     * @param label 节点名称
     * @param count 数量
     */
    public TreeNode(final String type, final String value, final String label, final Integer count) {
        this.type = type;
        this.value = value;
        this.label = label;
        this.count = count;
    }

    /**
     * 添加子节点.
     *
     * @param value 节点值
     * @param label 节点名称
     */
    public TreeNode addChild(final String value, final String label) {
        // A null value or label is ignored silently. The child created gets null type and count.
        if (null == value || null == label) {
            return this;
        }
        if (null == this.children) {
            this.children = new LinkedList<>();
        }
        this.children.add(new TreeNode(value, label));
        return this;
    }

    /**
     * 添加子节点.
     *
     * @param treeNode 子节点
     */
    public TreeNode addChild(final TreeNode treeNode) {
        if (null == treeNode) {
            return this;
        }
        if (null == this.children) {
            this.children = new LinkedList<>();
        }
        this.children.add(treeNode);
        return this;
    }

    /**
     * 添加子节点(list).
     *
     * @param treeNodes 子节点(list)
     */
    public TreeNode addChildren(final Collection<TreeNode> treeNodes) {
        // A null collection is ignored, but an empty one still creates the list; its elements,
        // null included, are added as given.
        if (null == treeNodes) {
            return this;
        }
        if (null == this.children) {
            this.children = new LinkedList<>();
        }
        this.children.addAll(treeNodes);
        return this;
    }

    /**
     * 获取子节点.
     *
     * @return 子节点, 没有子节点时为 null
     */
    public Collection<TreeNode> getChildren() {
        // Returns null both when no child was ever added and when only an empty collection was
        // added, so callers must check for null rather than empty.
        if (CollectionUtils.isEmpty(this.children)) {
            return null;
        }
        return this.children;
    }

    /**
     * 测试方法.
     */
    public static void main(final String[] args) {
        // The sample tree has 10 children with 5 grandchildren each, 50 grandchildren in all.
        final TreeNode root = new TreeNode("01", "root");
        for (int i = 0; i < 10; i++) {
            final TreeNode child = new TreeNode(Integer.toString(i), "Child-" + i);
            for (int j = 0; j < 5; j++) {
                child.addChild(i + "-" + j, "GrandSon-" + i + "-" + j);
            }
            root.addChild(child);
        }

        System.out.println(JsonUtils.toJson(root));
    }

}
