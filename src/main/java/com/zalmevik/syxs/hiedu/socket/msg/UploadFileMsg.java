/*
 * Describes one block of a file upload: sn and command, the file's name, id and format, the block
 * bookkeeping in offset, totalBlock, blockSize and currentBlock, and a block_thumbnail string.
 * Fields are private behind accessors, and the class implements Serializable. The only constructor
 * takes all ten values, so every message is created fully populated and is later changed through
 * setters.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import java.io.Serializable;

public class UploadFileMsg implements Serializable {
    private int sn;
    private int command;
    /**
     * An int, so it holds values up to 2,147,483,647; nothing here ties it to currentBlock or
     * blockSize.
     */
    private int offset;//偏移量
    private String fileName;
    private String file_id;
    private String format;//格式
    private int totalBlock;//总块数
    private int blockSize;
    /**
     * Nothing here checks that it stays within totalBlock; whoever builds the message keeps the
     * two consistent.
     */
    private int currentBlock;//当前第几块
    private String block_thumbnail;


    /**
     * String fields are wrapped in single quotes, so a null one shows as 'null' and can be told
     * apart from an empty one, which shows as ''.
     */
    @Override
    public String toString() {
        return "UploadFileMsg{" +
                "sn=" + sn +
                ", command=" + command +
                ", offset=" + offset +
                ", fileName='" + fileName + '\'' +
                ", file_id='" + file_id + '\'' +
                ", format='" + format + '\'' +
                ", totalBlock=" + totalBlock +
                ", blockSize=" + blockSize +
                ", currentBlock=" + currentBlock +
                ", block_thumbnail='" + block_thumbnail + '\'' +
                '}';
    }

    public int getCurrentBlock() {
        return currentBlock;
    }

    public void setCurrentBlock(int currentBlock) {
        this.currentBlock = currentBlock;
    }

    /**
     * Assigns all ten fields from the arguments in one step; the strings may be null.
     */
    public UploadFileMsg(int sn, int command, int offset, String fileName, String file_id, String format, int totalBlock, int blockSize, int currentBlock, String block_thumbnail) {
        this.sn = sn;
        this.command = command;
        this.offset = offset;
        this.fileName = fileName;
        this.file_id = file_id;
        this.format = format;
        this.totalBlock = totalBlock;
        this.blockSize = blockSize;
        this.currentBlock = currentBlock;
        this.block_thumbnail = block_thumbnail;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getTotalBlock() {
        return totalBlock;
    }

    public void setTotalBlock(int totalBlock) {
        this.totalBlock = totalBlock;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public String getBlock_thumbnail() {
        return block_thumbnail;
    }

    public void setBlock_thumbnail(String block_thumbnail) {
        this.block_thumbnail = block_thumbnail;
    }
}
